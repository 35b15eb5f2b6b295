package com.ixtavex.InternalJobRef.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.util.ClassLoaderObjectInputStream;
import com.liferay.portal.kernel.util.ClassLoaderPool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import java.util.List;

/**
 * Names the plugin whose beans the utility classes locate, and carries
 * models, lists of models and exceptions between the plugin's class loader
 * and a caller's by serializing them.
 */
@ProviderType
public class ClpSerializer {

	public static String getServletContextName() {
		return _SERVLET_CONTEXT_NAME;
	}

	/**
	 * Returns the object in the types of the plugin's class loader.
	 */
	public static Object translateInput(Object obj) {
		return _translate(obj,
			ClassLoaderPool.getClassLoader(getServletContextName()));
	}

	/**
	 * Returns the object in the types of this class's class loader.
	 */
	public static Object translateOutput(Object obj) {
		return _translate(obj, ClpSerializer.class.getClassLoader());
	}

	public static Throwable translateThrowable(Throwable throwable) {
		return (Throwable)translateOutput(throwable);
	}

	private static Object _translate(Object obj, ClassLoader classLoader) {
		if (!(obj instanceof BaseModel) && !(obj instanceof List) &&
			!(obj instanceof Throwable)) {

			return obj;
		}

		try {
			ByteArrayOutputStream byteArrayOutputStream =
				new ByteArrayOutputStream();

			try (ObjectOutputStream objectOutputStream = new ObjectOutputStream(
					byteArrayOutputStream)) {

				objectOutputStream.writeObject(obj);
			}

			ObjectInputStream objectInputStream =
				new ClassLoaderObjectInputStream(
					new ByteArrayInputStream(
						byteArrayOutputStream.toByteArray()),
					classLoader);

			return objectInputStream.readObject();
		}
		catch (Exception e) {
			throw new SystemException(e);
		}
	}

	private static final String _SERVLET_CONTEXT_NAME = "InternalJobRef-portlet";

}
