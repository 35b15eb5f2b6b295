package com.ixtavex.InternalJobRef.service.impl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import java.util.Arrays;

/**
 * Calls a method of a service by its name and the names of its parameter
 * types, as invokeMethod is asked by callers in another class loader.
 */
class ServiceClpInvoker {

	public static Object invokeMethod(Object service, String name,
			String[] parameterTypes, Object[] arguments)
		throws Throwable {

		for (Method method : service.getClass().getMethods()) {
			if (method.getName().equals(name) &&
				Arrays.equals(
					Arrays.stream(method.getParameterTypes()).map(
						Class::getName).toArray(),
					parameterTypes)) {

				try {
					return method.invoke(service, arguments);
				}
				catch (InvocationTargetException ite) {
					throw ite.getCause();
				}
			}
		}

		throw new NoSuchMethodException(name + Arrays.toString(parameterTypes));
	}

}
