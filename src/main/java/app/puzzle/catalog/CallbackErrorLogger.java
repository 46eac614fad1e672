/*
 * Writes a warning under the PuzzleRepository tag that carries only the throwable's message text.
 */
package app.puzzle.catalog;

import android.util.Log;

/**
 * 记录回调中出现的错误。
 */
public final class CallbackErrorLogger {

    public static void logCallbackError(PuzzleRepository.Callback cb, Throwable t) {
        Log.w("PuzzleRepository", "callback error: " + t.getMessage());
    }
}
