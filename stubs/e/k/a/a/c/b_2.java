// Stand-in for okhttputils' FileCallBack (obfuscated e.k.a.a.c.b_2).
package e.k.a.a.c;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class b_2 extends Callback<File> {
    private final String destDir;
    private final String destFileName;

    public b_2(String destDir, String destFileName) {
        this.destDir = destDir;
        this.destFileName = destFileName;
    }

    /** Streams the body to destDir/destFileName, posting progress per chunk and once at the end. */
    @Override
    public File parse(Response response, final int id) throws Exception {
        final long total = response.body().contentLength();
        File dir = new File(destDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        long sum = 0;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                final float progress = total > 0 ? sum * 1f / total : 0f;
                e.k.a.a.a.e().handler.post(() -> a(progress, total, id));
            }
        }
        // Unknown length or an empty body: still report completion once.
        if (total <= 0) {
            final long done = sum;
            e.k.a.a.a.e().handler.post(() -> a(1f, done, id));
        }
        return file;
    }
}
