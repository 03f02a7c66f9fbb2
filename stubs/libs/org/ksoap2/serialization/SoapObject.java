// Stand-in for ksoap2-android (no registry serves it): the SOAP result object the app's weather
// task hands to its listener; it holds a named element with ordered, named properties.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {

    protected final String namespace;
    protected final String name;
    private final List<String> propertyNames = new ArrayList<>();
    private final List<Object> propertyValues = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public SoapObject addProperty(String propertyName, Object value) {
        propertyNames.add(propertyName);
        propertyValues.add(value);
        return this;
    }

    public int getPropertyCount() {
        return propertyValues.size();
    }

    public Object getProperty(int index) {
        return propertyValues.get(index);
    }

    /** The first property with this name; throws when there is none. */
    public Object getProperty(String propertyName) {
        int i = propertyNames.indexOf(propertyName);
        if (i < 0) {
            throw new RuntimeException("illegal property: " + propertyName);
        }
        return propertyValues.get(i);
    }

    public boolean hasProperty(String propertyName) {
        return propertyNames.contains(propertyName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append("{");
        for (int i = 0; i < propertyNames.size(); i++) {
            sb.append(propertyNames.get(i)).append('=').append(propertyValues.get(i)).append("; ");
        }
        return sb.append("}").toString();
    }
}
