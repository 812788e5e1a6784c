package androidx.fragment.app;

/**
 * Stand-in for androidx's Fragment, which Maven serves only as an AAR for Android's Gradle build:
 * the framework's Fragment under androidx's name.
 */
@SuppressWarnings("deprecation")
public class Fragment extends android.app.Fragment {
}
