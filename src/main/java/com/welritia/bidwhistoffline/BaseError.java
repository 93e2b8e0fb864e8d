/*
 * Abstract error that carries a category enum, a description and format arguments, and leaves
 * getDomain to subclasses. getCode returns -1 unless a subclass overrides it. The arguments array
 * is stored by reference, not copied.
 */
package com.welritia.bidwhistoffline;

public abstract class BaseError implements Marker9 {

    private Enum _errorCategory;
    protected String _description;
    protected Object[] _errorArguments;

    public BaseError(Enum errorCategory, String description, Object... errorArguments) {
        _errorCategory = errorCategory;
        _description = description;
        _errorArguments = errorArguments;
    }

    public Enum<?> getErrorCategory() {
        return _errorCategory;
    }

    public String getDescription() {
        return _description;
    }

    public abstract String getDomain();

    public Object[] getErrorArguments() {
        return _errorArguments;
    }

    public int getCode() {
        return -1;
    }

}
