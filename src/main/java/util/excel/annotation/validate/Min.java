/*
 * Field annotation kept at runtime giving a lower bound for a value; value is the bound and must
 * be given, and message is an optional prompt.
 */
package util.excel.annotation.validate;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 最小值
 */
@Target(value = { ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Min {


    int value();

    /**
     * 自定义提示信息
     */
    String message() default "";


    
}
