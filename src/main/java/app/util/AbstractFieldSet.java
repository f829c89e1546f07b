/*
 * Abstract base that satisfies the d_2 interface with do-nothing callbacks and leaves the real
 * work to subclasses. Subclasses supply the size, indexed values, entries, a map view, clearing,
 * freezing and instance creation. Two static helpers stand apart from the instance methods: one
 * rejects interface and abstract types, and one builds a ViewModelFactory from a lifecycle owner.
 * createSerializer hands this instance to a new g21.
 */
package app.util;

import com.google.android.gms.internal.ads.g21;

import app.lifecycle.ViewModelFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Map;

public abstract class AbstractFieldSet implements com.google.android.gms.internal.mlkit_vision_mediapipe.d_2 {
   public AbstractFieldSet() {
   }

   public AbstractFieldSet(int ignored) {
   }

   public AbstractFieldSet(Object ignored) {
   }

   /**
    * Throws UnsupportedOperationException with the type's name for an interface or an abstract
    * class, and returns normally for any other type. The interface test comes first because
    * interfaces also carry the abstract modifier, so without that order they would get the
    * abstract-class message.
    */
   public static void checkInstantiable(Class type) {
      int modifiers = type.getModifiers();
      StringBuilder message;
      if (Modifier.isInterface(modifiers)) {
         message = new StringBuilder("Interface can't be instantiated! Interface name: ");
         message.append(type.getName());
         throw new UnsupportedOperationException(message.toString());
      } else if (Modifier.isAbstract(modifiers)) {
         message = new StringBuilder("Abstract class can't be instantiated! Class name: ");
         message.append(type.getName());
         throw new UnsupportedOperationException(message.toString());
      }
   }

   /**
    * The owner is cast to v0_2 to read l() as the second argument, so an owner that is not a v0_2
    * throws ClassCastException.
    */
   public static ViewModelFactory createViewModelFactory(androidx.lifecycle.s_2 owner) {
      return new ViewModelFactory(owner, ((androidx.lifecycle.v0_2) owner).l());
   }

   /**
    * a, b and p do nothing and c returns this, so a subclass only has to fill in the abstract
    * accessors.
    */
   @Override
   public void a(Object value) {
   }

   @Override
   public void b(Object value, String name) {
   }

   @Override
   public com.google.android.gms.internal.mlkit_vision_mediapipe.d_2 c(int index, String name) {
      return this;
   }

   public boolean isInitialized() {
      return false;
   }

   public abstract Map asMap();

   public abstract void clearAll();

   public abstract void freeze();

   public abstract com.google.android.gms.internal.mlkit_vision_mediapipe.e_2 getEntry(int index);

   public abstract int size();

   public abstract Object getValueAt(int index);

   public abstract Object getValueOf(com.google.android.gms.internal.mlkit_vision_mediapipe.e_2 entry);

   public abstract Object newInstanceOf(Class type) throws IllegalAccessException, InvocationTargetException;

   public g21 createSerializer() {
      return new g21(this);
   }

   public void reset() {
   }

   @Override
   public void p() {
   }
}
