/*
 * Stores InternalReference rows through ORM sessions and keeps the entity cache in step with them,
 * keyed by the boxed refId. Reads by key try the cache before the session and cache what they
 * load. Saves, merges and bulk loads put models in the cache, and deletes evict them. Each
 * database step opens its own session in a try block, closes it in finally and rethrows failures
 * through processException. There is no finder cache, so every findAll and countAll runs its
 * query.
 */
package com.ixtavex.InternalJobRef.service.persistence.impl;

import aQute.bnd.annotation.ProviderType;

import com.ixtavex.InternalJobRef.exception.NoSuchInternalReferenceException;
import com.ixtavex.InternalJobRef.model.InternalReference;
import com.ixtavex.InternalJobRef.model.impl.InternalReferenceImpl;
import com.ixtavex.InternalJobRef.service.persistence.InternalReferencePersistence;
import com.liferay.portal.kernel.dao.orm.EntityCacheUtil;
import com.liferay.portal.kernel.dao.orm.Query;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.service.persistence.impl.BasePersistenceImpl;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.StringBundler;

import java.io.Serializable;
import java.sql.Types;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The persistence implementation for the internal reference service.
 *
 * @see InternalReferencePersistence
 * @see com.ixtavex.InternalJobRef.service.persistence.InternalReferenceUtil
 */
@ProviderType
public class InternalReferencePersistenceImpl extends BasePersistenceImpl<InternalReference>
	implements InternalReferencePersistence {

	public InternalReferencePersistenceImpl() {
		setModelClass(InternalReference.class);
	}

	@Override
	public void cacheResult(InternalReference internalReference) {
		// The cache key is getPrimaryKeyObj, the boxed refId, so entries line up with lookups made
		// through fetchByPrimaryKey(Serializable).
		EntityCacheUtil.putResult(internalReference.isEntityCacheEnabled(),
			InternalReferenceImpl.class, internalReference.getPrimaryKeyObj(),
			internalReference);
	}

	@Override
	public void cacheResult(List<InternalReference> internalReferences) {
		for (InternalReference internalReference : internalReferences) {
			cacheResult(internalReference);
		}
	}

	/**
	 * Clears the cache for all internal references.
	 */
	@Override
	public void clearCache() {
		EntityCacheUtil.clearCache(InternalReferenceImpl.class);
	}

	/**
	 * Clears the cache for the internal reference.
	 */
	@Override
	public void clearCache(InternalReference internalReference) {
		EntityCacheUtil.removeResult(internalReference.isEntityCacheEnabled(),
			InternalReferenceImpl.class, internalReference.getPrimaryKeyObj());
	}

	@Override
	public void clearCache(List<InternalReference> internalReferences) {
		for (InternalReference internalReference : internalReferences) {
			clearCache(internalReference);
		}
	}

	@Override
	public InternalReference create(long refId) {
		// The model exists only in memory and is flagged new, so a later update saves it instead
		// of merging it; it is not cached until then.
		InternalReference internalReference = new InternalReferenceImpl();

		internalReference.setNew(true);
		internalReference.setRefId(refId);

		return internalReference;
	}

	@Override
	public InternalReference remove(long refId)
		throws NoSuchInternalReferenceException {
		// Boxing to Long routes this call to the Serializable overload rather than back into
		// itself.
		return remove((Serializable)refId);
	}

	@Override
	public InternalReference remove(Serializable primaryKey)
		throws NoSuchInternalReferenceException {
		// findByPrimaryKey throws NoSuchInternalReferenceException for an unknown key, so in that
		// case nothing is removed.
		return remove(findByPrimaryKey(primaryKey));
	}

	@Override
	protected InternalReference removeImpl(InternalReference internalReference) {
		Session session = null;

		try {
			session = openSession();

			session.delete(internalReference);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Eviction is reached only after the delete succeeded; if the delete throws, the cached
		// model stays.
		clearCache(internalReference);

		return internalReference;
	}

	@Override
	public InternalReference updateImpl(InternalReference internalReference) {
		Session session = null;

		try {
			session = openSession();

			if (internalReference.isNew()) {
				session.save(internalReference);

				// Clearing the flag makes the next update of this model merge it rather than save
				// it again.
				internalReference.setNew(false);
			}
			else {
				// merge returns the session's copy, which replaces the argument, so the model
				// cached and returned is that copy.
				internalReference = (InternalReference)session.merge(internalReference);
			}
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		cacheResult(internalReference);

		return internalReference;
	}

	@Override
	public InternalReference findByPrimaryKey(Serializable primaryKey)
		throws NoSuchInternalReferenceException {
		InternalReference internalReference = fetchByPrimaryKey(primaryKey);

		if (internalReference == null) {
			throw new NoSuchInternalReferenceException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				primaryKey);
		}

		return internalReference;
	}

	@Override
	public InternalReference findByPrimaryKey(long refId)
		throws NoSuchInternalReferenceException {
		return findByPrimaryKey((Serializable)refId);
	}

	/**
	 * Returns the internal reference with the primary key, from the entity cache where it is held there.
	 */
	@Override
	public InternalReference fetchByPrimaryKey(Serializable primaryKey) {
		// The enabled flag is passed as true, matching isEntityCacheEnabled on the model, so
		// cached rows are found without opening a session.
		InternalReference internalReference = (InternalReference)EntityCacheUtil.getResult(true,
				InternalReferenceImpl.class, primaryKey);

		if (internalReference != null) {
			return internalReference;
		}

		Session session = null;

		try {
			session = openSession();

			internalReference = (InternalReference)session.get(InternalReferenceImpl.class,
					primaryKey);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// A missing row is not cached, so each later lookup of that key goes to the session again.
		if (internalReference != null) {
			cacheResult(internalReference);
		}

		return internalReference;
	}

	@Override
	public InternalReference fetchByPrimaryKey(long refId) {
		return fetchByPrimaryKey((Serializable)refId);
	}

	@Override
	public Map<Serializable, InternalReference> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {
		Map<Serializable, InternalReference> map = new HashMap<Serializable, InternalReference>();

		// Keys without a row are left out of the map; an empty key set gives an empty map.
		for (Serializable primaryKey : primaryKeys) {
			InternalReference internalReference = fetchByPrimaryKey(primaryKey);

			if (internalReference != null) {
				map.put(primaryKey, internalReference);
			}
		}

		return map;
	}

	@Override
	public List<InternalReference> findAll() {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<InternalReference> findAll(int start, int end) {
		return findAll(start, end, null);
	}

	@Override
	public List<InternalReference> findAll(int start, int end,
		OrderByComparator<InternalReference> orderByComparator) {
		return findAll(start, end, orderByComparator, true);
	}

	/**
	 * Returns an ordered range of all the internal references. There is no finder cache, so <code>retrieveFromCache</code> changes nothing.
	 */
	@Override
	public List<InternalReference> findAll(int start, int end,
		OrderByComparator<InternalReference> orderByComparator,
		boolean retrieveFromCache) {
		String sql = _SQL_SELECT_INTERNALREFERENCE;

		if (orderByComparator != null) {
			StringBundler query = new StringBundler(2 +
					(orderByComparator.getOrderByFields().length * 2));

			query.append(_SQL_SELECT_INTERNALREFERENCE);

			appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
				orderByComparator);

			sql = query.toString();
		}
		else {
			// Without a comparator, rows come back in ascending refId order; with ids 5, 9 and 12,
			// start 0 and end 2 give 5 and 9.
			sql = sql.concat(InternalReferenceImpl.ORDER_BY_JPQL);
		}

		Session session = null;

		try {
			session = openSession();

			Query q = session.createQuery(sql);

			List<InternalReference> list = (List<InternalReference>)QueryUtil.list(q,
					getDialect(), start, end);

			// Every listed row is put into the entity cache, so later lookups of these rows by key
			// skip the session.
			cacheResult(list);

			return list;
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	public void removeAll() {
		// Rows are loaded and then removed one at a time, so each delete also evicts its own cache
		// entry.
		for (InternalReference internalReference : findAll()) {
			remove(internalReference);
		}
	}

	@Override
	public int countAll() {
		Session session = null;

		try {
			session = openSession();

			Query q = session.createQuery(_SQL_COUNT_INTERNALREFERENCE);

			// COUNT yields a Long, which intValue narrows to int here.
			return ((Long)q.uniqueResult()).intValue();
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	protected Map<String, Integer> getTableColumnsMap() {
		return _TABLE_COLUMNS_MAP;
	}

	private static final String _SQL_SELECT_INTERNALREFERENCE = "SELECT internalReference FROM InternalReference internalReference";
	private static final String _SQL_COUNT_INTERNALREFERENCE = "SELECT COUNT(internalReference) FROM InternalReference internalReference";
	/**
	 * The trailing dot lets order-by field names be appended directly, giving
	 * internalReference.refId.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "internalReference.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No InternalReference exists with the primary key ";
	/**
	 * The single mapped column is refId, of SQL type BIGINT.
	 */
	private static final Map<String, Integer> _TABLE_COLUMNS_MAP = Collections.singletonMap("refId",
			Types.BIGINT);
}
