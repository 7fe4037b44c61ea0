/*
 * A singleton three-argument function that inflates the carousel item. invoke casts the inflater,
 * parent and attach flag from Object, passes them to TaskDetailBaseBinding.inflate and returns
 * that binding.
 */
package app.carousel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding.TaskDetailBaseBinding;



import pl.brarevo.trucker.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CarouselItemInflater extends FunctionReferenceImpl implements Function3 {
   public static final CarouselItemInflater INSTANCE = new CarouselItemInflater();

   public CarouselItemInflater() {
      // The base keeps the arity, owner class, method name and JVM signature for the reference's
      // equals, hashCode and toString; invoke does not read them.
      super(3, TaskDetailBaseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lpl/brarevo/trucker/databinding/ItemCarouseleBinding;", 0);
   }

   @Override
   public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      // A null attachArg throws NullPointerException on unboxing.
      boolean attachToParent = (Boolean) attachArg;
      int defaultValue = TaskDetailBaseBinding.defaultValue;

      // The result is cast to TaskDetailBaseBinding, so item_carousele must produce a binding of
      // that type.
      return TaskDetailBaseBinding.inflate(inflater, parent, attachToParent);
   }
}
