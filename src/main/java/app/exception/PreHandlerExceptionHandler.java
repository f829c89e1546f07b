/*
 * On API levels 26 and 27 only, hands an uncaught exception to the handler returned by Thread's
 * static getUncaughtExceptionPreHandler before anything else sees it. The method is found by
 * reflection on the first call in that range, and the outcome, a Method or null, is cached in
 * _preHandler. Later calls reuse the cache. When no usable method or handler exists, the call does
 * nothing.
 */
package app.exception;

import android.os.Build;

import app.coroutine.DialogClickListener;
import app.coroutine.context.ContextElement;
import app.coroutine.context.CoroutineContext;

import com.google.android.gms.internal.ads.an;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends ContextElement implements DialogClickListener {
   // Holds "this" until the reflective lookup has run, afterwards the found method or null.
   private volatile Object _preHandler = this;

   public PreHandlerExceptionHandler() {
      super(an.c);
   }

   public void dispatchUncaught(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
      int sdkInt = Build.VERSION.SDK_INT;
      // The range is 26 through 27 inclusive. On SDK 28 the check is 28 < 28, which is false, so
      // nothing is dispatched there or below 26.
      if (26 <= sdkInt ? sdkInt < 28 : false) {
         Object cached = this._preHandler;
         Method preHandlerMethod;
         // A null cache is cast to a null Method here, so a failed lookup is never retried.
         if (cached != this) {
            preHandlerMethod = (Method)cached;
         } else {
            Method found;
            Method checked;
            lookup: {
               boolean isPublic;
               try {
                  // Any Throwable from the lookup, such as NoSuchMethodException, leaves checked
                  // null.
                  found = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                  isPublic = Modifier.isPublic(found.getModifiers());
               } catch (Throwable e) {
                  checked = null;
                  break lookup;
               }

               boolean isPublicStatic;
               check: {
                  // The method is invoked with a null receiver below, so only a public static
                  // method is kept.
                  if (isPublic && Modifier.isStatic(found.getModifiers())) {
                     isPublicStatic = true;
                     break check;
                  }

                  isPublicStatic = false;
               }

               checked = found;
               if (!isPublicStatic) {
                  checked = null;
               }
            }

            found = checked;
            // Two threads racing past the sentinel check can both run the lookup, but both write
            // the same result.
            this._preHandler = checked;
            preHandlerMethod = found;
         }

         Object handlerObject = null;
         if (preHandlerMethod != null) {
            // Failures inside the invoked method propagate as InvocationTargetException.
            handlerObject = preHandlerMethod.invoke((Object)null);
         }

         // A null result or an object of any other type means no handler is called.
         handlerObject = handlerObject instanceof Thread.UncaughtExceptionHandler ? handlerObject : null;
         Thread.UncaughtExceptionHandler excHandler = (Thread.UncaughtExceptionHandler)handlerObject;
         if (excHandler != null) {
            excHandler.uncaughtException(Thread.currentThread(), exception);
         }

      }
   }
}
