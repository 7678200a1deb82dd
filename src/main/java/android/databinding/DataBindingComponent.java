package android.databinding;

/**
 * What the data binding compiler writes when no layout names a BindingAdapter of an instance
 * method: an empty component.
 */
public interface DataBindingComponent {
}
