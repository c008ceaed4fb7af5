package util.excel.annotation.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Excel实体标题字段注解
 */

@Target(value = { ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExcelField {
    /**
     * 中文标题名称
     */
    String title();

    /**
     * 列排序，默认9999，导出时该标题的列在第几列，导入时该列表示标题所在的列
     */
    int order() default 9999;

    /**
     * 列宽度
     */
    int columnWidth() default 0;

    /**
     * 对齐方式，left居左，right居右，center居中
     */
    String align() default "left";

    /**
     * 字体颜色索引，默认8（黑色）
     */
    short color() default 8;
}
