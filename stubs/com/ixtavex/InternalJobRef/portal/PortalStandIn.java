/*
 * Stand-in for Liferay Portal, the host of this plugin, which is not rebuilt.
 * It does the portal's part of deploying the plugin and no more, on Liferay's
 * own classes: the registry, the properties, a Hibernate session factory over
 * an in-memory HSQLDB database built from the plugin's mapping, the plugin's
 * tables, the dynamic query factories, a map-backed entity cache and an
 * executor manager (portal-impl 2.0.0 has neither), the plugin's Spring
 * context, then PortletBeanLocatorUtil and ClassLoaderPool under the plugin's
 * servlet context name.
 */

package com.ixtavex.InternalJobRef.portal;

import com.ixtavex.InternalJobRef.service.ClpSerializer;
import com.liferay.portal.bean.BeanLocatorImpl;
import com.liferay.portal.dao.db.DBManagerImpl;
import com.liferay.portal.dao.orm.hibernate.DynamicQueryFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.OrderFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.ProjectionFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.PropertyFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.RestrictionsFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.SessionFactoryImpl;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.cache.PortalCache;
import com.liferay.portal.kernel.concurrent.ThreadPoolExecutor;
import com.liferay.portal.kernel.dao.db.DBManagerUtil;
import com.liferay.portal.kernel.dao.db.DBType;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.EntityCache;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.dao.orm.SessionFactory;
import com.liferay.portal.kernel.executor.PortalExecutorManager;
import com.liferay.portal.kernel.util.ClassLoaderPool;
import com.liferay.portal.kernel.util.PortalClassLoaderUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.util.PropsImpl;
import com.liferay.portal.util.PropsUtil;
import com.liferay.registry.BasicRegistryImpl;
import com.liferay.registry.Registry;
import com.liferay.registry.RegistryUtil;

import java.io.Serializable;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.cfg.Configuration;
import org.hibernate.engine.SessionFactoryImplementor;
import org.hsqldb.jdbc.JDBCDataSource;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.context.support.GenericApplicationContext;

public class PortalStandIn {

	/**
	 * Deploys the plugin whose classes the class loader holds, as the portal
	 * does: the first deployment also sets up the portal and the plugin's
	 * tables, and each deployment replaces the one before.
	 */
	public static synchronized void deploy(ClassLoader classLoader)
		throws Exception {

		if (_dataSource == null) {
			_setUpPortal(classLoader);
		}

		Configuration configuration = new Configuration();

		configuration.setProperty("hibernate.connection.driver_class", "org.hsqldb.jdbc.JDBCDriver");
		configuration.setProperty("hibernate.connection.url", _URL);
		configuration.setProperty("hibernate.connection.username", "SA");
		configuration.setProperty("hibernate.connection.autocommit", "true");
		configuration.setProperty("hibernate.dialect", "org.hibernate.dialect.HSQLDialect");

		configuration.addResource("META-INF/portlet-hbm.xml", classLoader);

		Thread thread = Thread.currentThread();

		ClassLoader contextClassLoader = thread.getContextClassLoader();

		SessionFactoryImpl sessionFactory = new SessionFactoryImpl();

		thread.setContextClassLoader(classLoader);

		try {
			sessionFactory.setSessionFactoryClassLoader(classLoader);
			sessionFactory.setSessionFactoryImplementor(
				(SessionFactoryImplementor)configuration.buildSessionFactory());
		}
		finally {
			thread.setContextClassLoader(contextClassLoader);
		}

		GenericApplicationContext portalContext = new GenericApplicationContext();

		portalContext.getBeanFactory().registerSingleton("liferayDataSource", _dataSource);
		portalContext.getBeanFactory().registerSingleton("liferaySessionFactory", sessionFactory);
		portalContext.refresh();

		ClassPathXmlApplicationContext pluginContext = new ClassPathXmlApplicationContext(
			new String[] {"META-INF/portlet-spring.xml"}, false, portalContext);

		pluginContext.setClassLoader(classLoader);
		pluginContext.refresh();

		String servletContextName = ClpSerializer.getServletContextName();

		PortletBeanLocatorUtil.setBeanLocator(servletContextName,
			new BeanLocatorImpl(classLoader, pluginContext));
		ClassLoaderPool.register(servletContextName, classLoader);

		_entityCache.clearCache();
	}

	/**
	 * Returns a class loader of the plugin's own, as the portal gives each
	 * plugin: it loads the plugin's classes itself, so they are not the
	 * classes that the caller's class loader holds.
	 */
	public static ClassLoader newPluginClassLoader() {
		URL pluginClasses = ClpSerializer.class.getProtectionDomain().getCodeSource().getLocation();

		return new URLClassLoader(new URL[] {pluginClasses}, PortalStandIn.class.getClassLoader()) {

			@Override
			protected Class<?> loadClass(String name, boolean resolve)
				throws ClassNotFoundException {

				synchronized (getClassLoadingLock(name)) {
					Class<?> clazz = findLoadedClass(name);

					if (clazz == null) {
						try {
							clazz = findClass(name);
						}
						catch (ClassNotFoundException cnfe) {
							return super.loadClass(name, resolve);
						}
					}

					return clazz;
				}
			}

		};
	}

	private static void _setUpPortal(ClassLoader classLoader) throws Exception {
		RegistryUtil.setRegistry(new BasicRegistryImpl());

		Registry registry = RegistryUtil.getRegistry();

		registry.registerService(EntityCache.class, _entityCache);
		registry.registerService(PortalExecutorManager.class, new StandInPortalExecutorManager());

		PortalClassLoaderUtil.setClassLoader(PortalStandIn.class.getClassLoader());

		PropsUtil.set("spring.hibernate.session.delegated", "false");

		com.liferay.portal.kernel.util.PropsUtil.setProps(new PropsImpl());

		JDBCDataSource dataSource = new JDBCDataSource();

		dataSource.setUrl(_URL);
		dataSource.setUser("SA");

		DBManagerUtil.setDBManager(new DBManagerImpl());
		DBManagerUtil.setDB(DBType.HYPERSONIC, dataSource);

		try (Connection connection = dataSource.getConnection()) {
			DBManagerUtil.getDB().runSQLTemplateString(connection,
				StringUtil.read(classLoader, "META-INF/sql/tables.sql"), false, true);
		}

		new DynamicQueryFactoryUtil().setDynamicQueryFactory(new DynamicQueryFactoryImpl());
		new RestrictionsFactoryUtil().setRestrictionsFactory(new RestrictionsFactoryImpl());
		new ProjectionFactoryUtil().setProjectionFactory(new ProjectionFactoryImpl());
		new OrderFactoryUtil().setOrderFactory(new OrderFactoryImpl());
		new PropertyFactoryUtil().setPropertyFactory(new PropertyFactoryImpl());

		_dataSource = dataSource;
	}

	private static final String _URL = "jdbc:hsqldb:mem:portal";

	private static JDBCDataSource _dataSource;
	private static final StandInEntityCache _entityCache = new StandInEntityCache();

	/**
	 * The portal's entity cache: one map of results for each model class.
	 */
	private static class StandInEntityCache implements EntityCache {

		@Override
		public void clearCache() {
			_results.clear();
		}

		@Override
		public void clearCache(Class<?> clazz) {
			_results.remove(clazz);
		}

		@Override
		public void clearLocalCache() {
			// Empties every map here, while Liferay's entity cache clears only its thread-local
			// cache.
			clearCache();
		}

		@Override
		public PortalCache<Serializable, Serializable> getPortalCache(Class<?> clazz) {
			// Throws here, while Liferay's entity cache returns the portal cache for the class.
			throw new UnsupportedOperationException();
		}

		@Override
		public Serializable getResult(boolean entityCacheEnabled, Class<?> clazz, Serializable primaryKey) {
			if (!entityCacheEnabled) {
				return null;
			}

			return _getResults(clazz).get(primaryKey);
		}

		@Override
		public void invalidate() {
			clearCache();
		}

		@Override
		public Serializable loadResult(boolean entityCacheEnabled, Class<?> clazz, Serializable primaryKey, SessionFactory sessionFactory) {
			// Throws here, while Liferay's entity cache loads an uncached row through the given
			// session factory.
			throw new UnsupportedOperationException();
		}

		@Override
		public void putResult(boolean entityCacheEnabled, Class<?> clazz, Serializable primaryKey, Serializable result) {
			if (entityCacheEnabled) {
				_getResults(clazz).put(primaryKey, result);
			}
		}

		@Override
		public void putResult(boolean entityCacheEnabled, Class<?> clazz, Serializable primaryKey, Serializable result, boolean quiet) {
			putResult(entityCacheEnabled, clazz, primaryKey, result);
		}

		@Override
		public void removeCache(String className) {
			// Throws here, while Liferay's entity cache drops the cache kept for that class name.
			throw new UnsupportedOperationException();
		}

		@Override
		public void removeResult(boolean entityCacheEnabled, Class<?> clazz, Serializable primaryKey) {
			_getResults(clazz).remove(primaryKey);
		}

		private Map<Serializable, Serializable> _getResults(Class<?> clazz) {
			return _results.computeIfAbsent(clazz, key -> new ConcurrentHashMap<>());
		}

		private final Map<Class<?>, Map<Serializable, Serializable>> _results = new ConcurrentHashMap<>();

	}

	/**
	 * The portal's executor manager: one executor for each name.
	 */
	private static class StandInPortalExecutorManager implements PortalExecutorManager {

		@Override
		public ThreadPoolExecutor getPortalExecutor(String name) {
			return _executors.computeIfAbsent(name, key -> new ThreadPoolExecutor(0, 1));
		}

		/**
		 * This method and the others below it throw here, while Liferay's executor manager creates
		 * executors on request, registers them and shuts them down.
		 */
		@Override
		public ThreadPoolExecutor getPortalExecutor(String name, boolean createIfAbsent) {
			throw new UnsupportedOperationException();
		}

		@Override
		public ThreadPoolExecutor registerPortalExecutor(String name, ThreadPoolExecutor threadPoolExecutor) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void shutdown() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void shutdown(boolean interrupt) {
			throw new UnsupportedOperationException();
		}

		private final Map<String, ThreadPoolExecutor> _executors = new ConcurrentHashMap<>();

	}

}
