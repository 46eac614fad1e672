/*
 * Single-method contract for asking a host to show a main tab by id.
 */
package app.ui;

public interface TabSwitcher {
    void switchMainTab(int tabId);
}
