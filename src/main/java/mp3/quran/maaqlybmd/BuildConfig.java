package mp3.quran.maaqlybmd;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
