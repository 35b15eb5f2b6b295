package com.ixtavex.InternalJobRef.service.persistence;

import aQute.bnd.annotation.ProviderType;

import com.ixtavex.InternalJobRef.exception.NoSuchInternalReferenceException;
import com.ixtavex.InternalJobRef.model.InternalReference;
import com.ixtavex.InternalJobRef.service.ClpSerializer;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The persistence utility for the internal reference service. Every call is delegated to the located {@link InternalReferencePersistence}.
 */
@ProviderType
public class InternalReferenceUtil {

	/**
	 * @see BasePersistence#clearCache()
	 */
	public static void clearCache() {
		getPersistence().clearCache();
	}

	/**
	 * @see BasePersistence#clearCache(BaseModel)
	 */
	public static void clearCache(InternalReference internalReference) {
		getPersistence().clearCache(internalReference);
	}

	/**
	 * @see BasePersistence#countWithDynamicQuery(DynamicQuery)
	 */
	public static long countWithDynamicQuery(DynamicQuery dynamicQuery) {
		return getPersistence().countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see BasePersistence#findWithDynamicQuery(DynamicQuery)
	 */
	public static List<InternalReference> findWithDynamicQuery(
		DynamicQuery dynamicQuery) {
		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see BasePersistence#findWithDynamicQuery(DynamicQuery, int, int)
	 */
	public static List<InternalReference> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {
		// start and end are positions in the result set, not refIds. For example, start 20 and end
		// 30 returns at most ten entities, the 21st through the 30th match.
		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * @see BasePersistence#findWithDynamicQuery(DynamicQuery, int, int, OrderByComparator)
	 */
	public static List<InternalReference> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<InternalReference> orderByComparator) {
		// Same range rule as the overload above, with the comparator passed through unchanged. A
		// null comparator is allowed, per the interface documentation.
		return getPersistence()
				   .findWithDynamicQuery(dynamicQuery, start, end,
			orderByComparator);
	}

	/**
	 * @see BasePersistence#update(BaseModel)
	 */
	public static InternalReference update(InternalReference internalReference) {
		return getPersistence().update(internalReference);
	}

	/**
	 * @see BasePersistence#update(BaseModel, ServiceContext)
	 */
	public static InternalReference update(
		InternalReference internalReference, ServiceContext serviceContext) {
		return getPersistence().update(internalReference, serviceContext);
	}

	/**
	* Caches the internal reference in the entity cache if it is enabled.
	*
	* @param internalReference the internal reference
	*/
	public static void cacheResult(InternalReference internalReference) {
		getPersistence().cacheResult(internalReference);
	}

	/**
	* Caches the internal references in the entity cache if it is enabled.
	*
	* @param internalReferences the internal references
	*/
	public static void cacheResult(List<InternalReference> internalReferences) {
		getPersistence().cacheResult(internalReferences);
	}

	/**
	* Creates a new internal reference with the primary key. Does not add the internal reference to the database.
	*
	* @param refId the primary key for the new internal reference
	* @return the new internal reference
	*/
	public static InternalReference create(long refId) {
		return getPersistence().create(refId);
	}

	/**
	* Removes the internal reference with the primary key from the database. Also notifies the appropriate model listeners.
	*
	* @param refId the primary key of the internal reference
	* @return the internal reference that was removed
	* @throws NoSuchInternalReferenceException if a internal reference with the primary key could not be found
	*/
	public static InternalReference remove(long refId)
		throws NoSuchInternalReferenceException {
		return getPersistence().remove(refId);
	}

	/**
	 * Forwards the entity to updateImpl without a ServiceContext. The two-argument update above is
	 * the form that carries one.
	 */
	public static InternalReference updateImpl(
		InternalReference internalReference) {
		return getPersistence().updateImpl(internalReference);
	}

	/**
	* Returns the internal reference with the primary key or throws a <code>NoSuchInternalReferenceException</code> if it could not be found.
	*
	* @param refId the primary key of the internal reference
	* @return the internal reference
	* @throws NoSuchInternalReferenceException if a internal reference with the primary key could not be found
	*/
	public static InternalReference findByPrimaryKey(long refId)
		throws NoSuchInternalReferenceException {
		return getPersistence().findByPrimaryKey(refId);
	}

	/**
	* Returns the internal reference with the primary key or returns <code>null</code> if it could not be found.
	*
	* @param refId the primary key of the internal reference
	* @return the internal reference, or <code>null</code> if a internal reference with the primary key could not be found
	*/
	public static InternalReference fetchByPrimaryKey(long refId) {
		return getPersistence().fetchByPrimaryKey(refId);
	}

	public static Map<Serializable, InternalReference> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {
		return getPersistence().fetchByPrimaryKeys(primaryKeys);
	}

	/**
	* Returns all the internal references.
	*
	* @return the internal references
	*/
	public static List<InternalReference> findAll() {
		return getPersistence().findAll();
	}

	/**
	* Returns a range of all the internal references.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	* </p>
	*
	* @param start the lower bound of the range of internal references
	* @param end the upper bound of the range of internal references (not inclusive)
	* @return the range of internal references
	*/
	public static List<InternalReference> findAll(int start, int end) {
		return getPersistence().findAll(start, end);
	}

	/**
	* Returns an ordered range of all the internal references.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	* </p>
	*
	* @param start the lower bound of the range of internal references
	* @param end the upper bound of the range of internal references (not inclusive)
	* @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	* @return the ordered range of internal references
	*/
	public static List<InternalReference> findAll(int start, int end,
		OrderByComparator<InternalReference> orderByComparator) {
		return getPersistence().findAll(start, end, orderByComparator);
	}

	/**
	* Returns an ordered range of all the internal references.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	* </p>
	*
	* @param start the lower bound of the range of internal references
	* @param end the upper bound of the range of internal references (not inclusive)
	* @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	* @param retrieveFromCache whether to retrieve from the finder cache
	* @return the ordered range of internal references
	*/
	public static List<InternalReference> findAll(int start, int end,
		OrderByComparator<InternalReference> orderByComparator,
		boolean retrieveFromCache) {
		// Passing false for retrieveFromCache skips the finder cache for this call.
		return getPersistence().findAll(start, end, orderByComparator,
			retrieveFromCache);
	}

	/**
	* Removes all the internal references from the database.
	*/
	public static void removeAll() {
		getPersistence().removeAll();
	}

	/**
	* Returns the number of internal references.
	*
	* @return the number of internal references
	*/
	public static int countAll() {
		return getPersistence().countAll();
	}

	public static Set<String> getBadColumnNames() {
		return getPersistence().getBadColumnNames();
	}

	/**
	 * Every public method in this class goes through this accessor and never reads _persistence
	 * directly, so the bean is located lazily on first use. The lookup is by name: the interface's
	 * class name within the servlet context named by ClpSerializer.getServletContextName().
	 */
	public static InternalReferencePersistence getPersistence() {
		// Only a call that finds the field null does the lookup. Later calls reuse the stored
		// reference for as long as the field stays set.
		if (_persistence == null) {
			// locate returns a plain Object, so this cast is needed. A bean of another type fails
			// here with ClassCastException rather than later inside a delegated call.
			_persistence = (InternalReferencePersistence)PortletBeanLocatorUtil.locate(ClpSerializer.getServletContextName(),
					InternalReferencePersistence.class.getName());

			// The field is registered by its name as a string literal. Renaming _persistence
			// without changing this literal leaves the registry naming a field that no longer
			// exists. Registration runs only on the lookup path, not on every call.
			ReferenceRegistry.registerReference(InternalReferenceUtil.class,
				"_persistence");
		}

		return _persistence;
	}

	/**
	 * Static and shared by every caller of this class. It stays null until getPersistence first
	 * runs.
	 */
	private static InternalReferencePersistence _persistence;
}
