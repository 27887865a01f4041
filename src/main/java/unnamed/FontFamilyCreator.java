/*
 * Creates a Typeface from one font family by reflectively calling Typeface's static
 * createFromFamiliesWithDefault with a one-element family array.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FontFamilyCreator extends FontBase {
    @Override
    public final Method findCreateMethod(Class cls) throws NoSuchMethodException {
        // The looked-up signature is (family array, String, int, int). The array class is obtained
        // by creating a length-1 array of the family class and taking its class.
        Class[] clsArr = new Class[4];
        clsArr[0] = Array.newInstance(cls, 1).getClass();
        clsArr[1] = String.class;
        clsArr[3] = clsArr[2] = Integer.TYPE;
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", clsArr);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    @Override
    public final Typeface createTypeface(Object family) {
        try {
            Object families = Array.newInstance(familyClass, 1);
            Array.set(families, 0, family);
            // The static method is invoked with a null receiver, sans-serif as the default family
            // name, and -1 for both int arguments.
            return (Typeface) createMethod.invoke(null, new Object[]{families, "sans-serif", -1, -1});
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so callers see a RuntimeException.
            throw new RuntimeException(e);
        }
    }

}
