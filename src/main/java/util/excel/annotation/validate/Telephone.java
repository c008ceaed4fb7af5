/*
 * Field annotation kept at runtime for validation that the value is a landline number; message
 * holds an optional prompt, empty by default.
 */
package util.excel.annotation.validate;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 固定电话
 */
@Target(value = { ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Telephone {
    
    String message() default "";
}
