package androidx.databinding;

/** Generated in the app by the data binding compiler (getters for instance binding adapters); the app has none. */
public interface DataBindingComponent {}
