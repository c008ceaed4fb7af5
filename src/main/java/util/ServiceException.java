/*
 * Unchecked exception that carries only a message, so methods that throw it need not declare it.
 */
package util;

public class ServiceException extends RuntimeException {

    public ServiceException(String msg) {
        super(msg);
    }
    
}
