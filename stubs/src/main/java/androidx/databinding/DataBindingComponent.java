// Stands in for the DataBindingComponent interface that the data-binding compiler generates into
// each app (it is in no served artifact). The app's layouts declare no binding adapters that need
// an instance, so the interface has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
