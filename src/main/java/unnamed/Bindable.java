/*
 * Runtime-retained marker for types and fields, with an on/off flag that defaults to on and a
 * class value.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.FIELD })
public @interface Bindable {

    /**
     * Indicates whether this binding is enabled.
     */
    boolean enabled() default true;

    // Has no default, so every use must name a class.
    Class type();
}
