package sr.saveprincess;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
