package androidx.lifecycle;

/**
 * Stand-in for androidx's ViewModel (served only as an AAR): a base class that ViewModelProvider keeps.
 */
public abstract class ViewModel {
}
