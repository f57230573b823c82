/*
 * Finds generated Thrift client classes and service methods by reflection. A service interface
 * nested as Outer$Iface or Outer$AsyncIface leads to its outer class, whose nested $Client class
 * is built with a TProtocol. Constructors are cached per outer class, and methods per interface
 * name plus method name.
 */
package com.belnevia.scc.android.sdk.client;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import unnamed.TProtocol;

public final class ThriftHelper {

    public static String IFACE_NAME = "$Iface";
    public static String ASYNC_IFACE_NAME = "$AsyncIface";
    public static String CLIENT_NAME = "$Client";

    public static final Map<Class, Constructor> CACHE = new HashMap<Class, Constructor>();
    private static final Map<String, Method> METHOD_CACHE = new HashMap<String, Method>();

    public static Constructor getClientConstructor(Class serviceIface) throws Exception {
        Class clazz = getOutClass(serviceIface);
        Constructor ctor = CACHE.get(clazz);
        if (ctor == null) {
            // Scans the outer class's nested classes for one whose name ends in $Client and takes
            // its public constructor with a single TProtocol parameter.
            Class[] classes = clazz.getDeclaredClasses();
            for (Class innerClass : classes) {
                if (innerClass.getName().endsWith(CLIENT_NAME)) {
                    CACHE.put(clazz, ctor = innerClass.getConstructor(TProtocol.class));
                    break;
                }
            }
        }

        if (ctor == null) {
            throw new IllegalArgumentException("Client constructor not found, invalid thrift service interface");
        }

        return ctor;
    }

    public static Object buildClient(Class serviceIface, TProtocol proto) throws Exception {
        Constructor ctor = getClientConstructor(serviceIface);
        return ctor.newInstance(proto);
    }

    /**
     * A top-level class has no enclosing class and is returned as its own outer class.
     */
    public static Class getOutClass(Class clazz) {
        Class o = clazz.getEnclosingClass();
        return o != null ? o : clazz;
    }

    public static Method getClientMethod(Class serviceIface, String methodName) {
        String fullName = serviceIface.getName();
        String cacheKey = fullName + "." + methodName;
        Method method = METHOD_CACHE.get(cacheKey);

        if (method == null) {
            // An async interface switches the lookup to its sibling $Iface; a name ending in
            // $AsyncIface does not end in $Iface, so the loop picks only the synchronous one. The
            // cache key keeps the async name.
            if (fullName.endsWith(ASYNC_IFACE_NAME)) {
                Class outerClass = getOutClass(serviceIface);
                Class[] classes = outerClass.getDeclaredClasses();
                for (Class innerClass : classes) {
                    if (innerClass.getName().endsWith(IFACE_NAME)) {
                        serviceIface = innerClass;
                        break;
                    }
                }
            }

            Method[] methods = serviceIface.getMethods();
            // Overloads are not told apart: the first public method found with the name is cached
            // and returned.
            for (Method m : methods) {
                if (m.getName().equals(methodName)) {
                    m.setAccessible(true);
                    METHOD_CACHE.put(cacheKey, method = m);
                    break;
                }
            }
        }

        if (method == null) {
            throw new IllegalArgumentException("Method " + cacheKey + " not found");
        }

        return method;
    }

    private ThriftHelper() {
    }
}
