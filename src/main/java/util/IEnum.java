/*
 * Contract for enums that expose an Integer value and a text description.
 */
package util;

/*
 * 枚举接口，值类型为Integer
 */
public interface IEnum{

    public Integer getValue();
    public String getDescription();
}
