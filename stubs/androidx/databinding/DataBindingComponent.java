package androidx.databinding;

/*
 * Stands in for the interface that the Android Gradle Plugin's data-binding compiler generates.
 * The app's binding adapters are all static, so the component has no getters.
 */
public interface DataBindingComponent {
}
