/*
 * Contract for enum types that expose a String value and a text description.
 */
package util;

public interface IStrEnum {

    public String getValue();
    public String getDescription();
    
}
