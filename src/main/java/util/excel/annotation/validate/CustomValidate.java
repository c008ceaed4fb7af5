package util.excel.annotation.validate;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义正则表达式验证
 */
@Target(value = { ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CustomValidate {

    /**
     * 正则表达式
     */
    String regex();

    /**
     * 校验未通过，提示内容
     */
    String message();

     
    
}
