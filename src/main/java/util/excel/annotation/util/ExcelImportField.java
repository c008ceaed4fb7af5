package util.excel.annotation.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 导入Excel字段注解
 */

@Target(value = { ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExcelImportField {

    /**
     * 列排序，默认9999，导出时该标题的列在第几列，导入时该列表示标题所在的列
     */
    int order() default 9999;

    
}
