package android.databinding;

/**
 * The component that the data binding compiler generates for the app's binding adapters. Every
 * adapter that the layouts use is static, so it declares no getter.
 */
public interface DataBindingComponent {
}
