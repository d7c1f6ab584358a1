/*
 * Groups two LauncherAction instances so they can be passed around together.
 */
package app.core;

public final class LauncherPair {
    public final LauncherAction first;
    public final LauncherAction second;

    public LauncherPair(LauncherAction first, LauncherAction second) {
        this.first = first;
        this.second = second;
    }
}
