package lifecycle;

/** androidx's MutableLiveData, with emit: the name the task card's binding sets a value by. */
public class MutableLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
    public void emit(T value) {
        setValue(value);
    }
}
