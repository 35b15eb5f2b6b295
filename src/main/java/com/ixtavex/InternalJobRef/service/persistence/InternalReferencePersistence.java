package com.ixtavex.InternalJobRef.service.persistence;

import aQute.bnd.annotation.ProviderType;

import com.ixtavex.InternalJobRef.exception.NoSuchInternalReferenceException;
import com.ixtavex.InternalJobRef.model.InternalReference;
import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The persistence interface for the internal reference service.
 */
@ProviderType
public interface InternalReferencePersistence extends BasePersistence<InternalReference> {

	/**
	 * Caches the internal reference in the entity cache if it is enabled.
	 *
	 * @param internalReference the internal reference
	 */
	public void cacheResult(InternalReference internalReference);

	/**
	 * Caches the internal references in the entity cache if it is enabled.
	 *
	 * @param internalReferences the internal references
	 */
	public void cacheResult(List<InternalReference> internalReferences);

	/**
	 * Creates a new internal reference with the primary key. Does not add the internal reference to the database.
	 *
	 * @param refId the primary key for the new internal reference
	 * @return the new internal reference
	 */
	public InternalReference create(long refId);

	/**
	 * Removes the internal reference with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param refId the primary key of the internal reference
	 * @return the internal reference that was removed
	 * @throws NoSuchInternalReferenceException if a internal reference with the primary key could not be found
	 */
	public InternalReference remove(long refId)
		throws NoSuchInternalReferenceException;

	/**
	 * Public so that InternalReferenceUtil.updateImpl can forward to it directly. Unlike remove
	 * and findByPrimaryKey, it declares no checked exception, so a caller needs no
	 * NoSuchInternalReferenceException handler here. Both the argument and the return value are
	 * whole InternalReference entities, not a refId.
	 */
	public InternalReference updateImpl(InternalReference internalReference);

	/**
	 * Returns the internal reference with the primary key or throws a <code>NoSuchInternalReferenceException</code> if it could not be found.
	 *
	 * @param refId the primary key of the internal reference
	 * @return the internal reference
	 * @throws NoSuchInternalReferenceException if a internal reference with the primary key could not be found
	 */
	public InternalReference findByPrimaryKey(long refId)
		throws NoSuchInternalReferenceException;

	/**
	 * Returns the internal reference with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param refId the primary key of the internal reference
	 * @return the internal reference, or <code>null</code> if a internal reference with the primary key could not be found
	 */
	public InternalReference fetchByPrimaryKey(long refId);

	/**
	 * Batch form of fetchByPrimaryKey. Keys are typed Serializable rather than long, so each refId
	 * goes in boxed as a Long. For example, a set holding 5L and 9L asks for two entities in one
	 * call. The returned map is keyed the same way, so look entries up with the boxed Long; an
	 * Integer 5 is not equal to 5L and finds nothing.
	 */
	public Map<Serializable, InternalReference> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys);

	/**
	 * Returns all the internal references.
	 *
	 * @return the internal references
	 */
	public List<InternalReference> findAll();

	/**
	 * Returns a range of all the internal references.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil#ALL_POS</code> will return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of internal references
	 * @param end the upper bound of the range of internal references (not inclusive)
	 * @return the range of internal references
	 */
	public List<InternalReference> findAll(int start, int end);

	/**
	 * Returns an ordered range of all the internal references.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil#ALL_POS</code> will return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of internal references
	 * @param end the upper bound of the range of internal references (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of internal references
	 */
	public List<InternalReference> findAll(int start, int end,
		OrderByComparator<InternalReference> orderByComparator);

	/**
	 * Returns an ordered range of all the internal references.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil#ALL_POS</code> will return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of internal references
	 * @param end the upper bound of the range of internal references (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param retrieveFromCache whether to retrieve from the finder cache
	 * @return the ordered range of internal references
	 */
	public List<InternalReference> findAll(int start, int end,
		OrderByComparator<InternalReference> orderByComparator,
		boolean retrieveFromCache);

	/**
	 * Removes all the internal references from the database.
	 */
	public void removeAll();

	/**
	 * Returns the number of internal references.
	 *
	 * @return the number of internal references
	 */
	public int countAll();

	@Override
	public Set<String> getBadColumnNames();
}
