/*
 * Exercises InternalReferenceUtil, the persistence utility, on the same deployment, reusing the
 * helpers and comparator of InternalReferenceLocalServiceUtilTest. Rows are seeded through the
 * local service and read back through persistence. Each test first empties the table. The cache
 * test relies on cacheResult filling only the entity cache, which lets it tell cached models apart
 * from stored rows.
 */
package com.ixtavex.InternalJobRef.service.persistence;

import static com.ixtavex.InternalJobRef.service.InternalReferenceLocalServiceUtilTest.REF_ID_DESCENDING;
import static com.ixtavex.InternalJobRef.service.InternalReferenceLocalServiceUtilTest.add;
import static com.ixtavex.InternalJobRef.service.InternalReferenceLocalServiceUtilTest.getRefIds;
import static com.ixtavex.InternalJobRef.service.InternalReferenceLocalServiceUtilTest.refIdAbove;

import com.ixtavex.InternalJobRef.exception.NoSuchInternalReferenceException;
import com.ixtavex.InternalJobRef.portal.PortalStandIn;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The persistence through its utility, on the plugin as the
 * portal stand-in deploys it.
 */
public class InternalReferenceUtilTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		PortalStandIn.deploy(InternalReferenceUtilTest.class.getClassLoader());
	}

	@Before
	public void setUp() {
		InternalReferenceUtil.removeAll();
	}

	@Test
	public void testStoreAndFind() throws Exception {
		// Three store paths, each given a new id: update, update with a ServiceContext, and
		// updateImpl.
		InternalReferenceUtil.update(InternalReferenceUtil.create(5));
		InternalReferenceUtil.update(InternalReferenceUtil.create(9), new ServiceContext());
		InternalReferenceUtil.updateImpl(InternalReferenceUtil.create(12));
		// Clearing the cache makes the finds below read from the database rather than from models
		// cached while storing.
		InternalReferenceUtil.clearCache();

		Assert.assertEquals(9, InternalReferenceUtil.findByPrimaryKey(9).getRefId());
		Assert.assertEquals(12, InternalReferenceUtil.fetchByPrimaryKey(12).getRefId());
		Assert.assertNull(InternalReferenceUtil.fetchByPrimaryKey(6));
		Assert.assertEquals(5, InternalReferenceUtil.remove(5).getRefId());
		Assert.assertNull(InternalReferenceUtil.fetchByPrimaryKey(5));

		// Both ids must fail: 5 was removed and 6 was never stored, for find and for remove alike.
		for (long refId : new long[] {5, 6}) {
			try {
				InternalReferenceUtil.findByPrimaryKey(refId);

				Assert.fail();
			}
			catch (NoSuchInternalReferenceException nsire) {
			}

			try {
				InternalReferenceUtil.remove(refId);

				Assert.fail();
			}
			catch (NoSuchInternalReferenceException nsire) {
			}
		}

		Map<Serializable, ?> map = InternalReferenceUtil.fetchByPrimaryKeys(
			new HashSet<Serializable>(Arrays.asList(5L, 9L, 12L)));

		// Only keys that were found appear, so 5, already removed, is absent.
		Assert.assertEquals(new HashSet<>(Arrays.asList(9L, 12L)), map.keySet());
		// get(9) boxes to Integer, which never equals the Long key 9L, so the result is null.
		Assert.assertNull(map.get(9));
	}

	@Test
	public void testListCountAndClear() {
		add(12, 5, 9);

		Assert.assertEquals(Arrays.asList(5L, 9L, 12L), getRefIds(InternalReferenceUtil.findAll()));
		// Positions 1 and 2 of 5, 9, 12, with the end excluded, are 9 and 12.
		Assert.assertEquals(Arrays.asList(9L, 12L), getRefIds(InternalReferenceUtil.findAll(1, 3)));
		Assert.assertEquals(Arrays.asList(12L, 9L, 5L), getRefIds(
			InternalReferenceUtil.findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, REF_ID_DESCENDING)));
		// Of 12, 9, 5 in descending order, positions 1 to 2 keep only 9.
		Assert.assertEquals(Arrays.asList(9L), getRefIds(
			InternalReferenceUtil.findAll(1, 2, REF_ID_DESCENDING, false)));
		Assert.assertEquals(3, InternalReferenceUtil.countAll());

		InternalReferenceUtil.removeAll();

		Assert.assertEquals(0, InternalReferenceUtil.countAll());
	}

	@Test
	public void testCache() {
		add(5);

		// cacheResult puts models in the entity cache without storing rows, yet fetchByPrimaryKey
		// still finds 7 and 8.
		InternalReferenceUtil.cacheResult(InternalReferenceUtil.create(7));
		InternalReferenceUtil.cacheResult(Arrays.asList(InternalReferenceUtil.create(8)));

		Assert.assertEquals(7, InternalReferenceUtil.fetchByPrimaryKey(7).getRefId());
		Assert.assertEquals(8, InternalReferenceUtil.fetchByPrimaryKey(8).getRefId());

		// Clearing for a single model drops only that key, so 8 is still found.
		InternalReferenceUtil.clearCache(InternalReferenceUtil.create(7));

		Assert.assertNull(InternalReferenceUtil.fetchByPrimaryKey(7));
		Assert.assertEquals(8, InternalReferenceUtil.fetchByPrimaryKey(8).getRefId());

		// Clearing everything loses 8, which was never stored, while 5 is read back from the
		// table.
		InternalReferenceUtil.clearCache();

		Assert.assertNull(InternalReferenceUtil.fetchByPrimaryKey(8));
		Assert.assertEquals(5, InternalReferenceUtil.fetchByPrimaryKey(5).getRefId());
	}

	@Test
	public void testDynamicQuery() {
		add(5, 9, 12, 20);

		Assert.assertEquals(Arrays.asList(9L, 12L, 20L), getRefIds(InternalReferenceUtil.findWithDynamicQuery(refIdAbove(5))));
		// Of 9, 12 and 20, positions 1 and 2 are 12 and 20.
		Assert.assertEquals(Arrays.asList(12L, 20L), getRefIds(InternalReferenceUtil.findWithDynamicQuery(refIdAbove(5), 1, 3)));
		// Descending gives 20, 12, 9, and position 1 alone is 12.
		Assert.assertEquals(Arrays.asList(12L), getRefIds(
			InternalReferenceUtil.findWithDynamicQuery(refIdAbove(5), 1, 2, REF_ID_DESCENDING)));
		Assert.assertEquals(3, InternalReferenceUtil.countWithDynamicQuery(refIdAbove(5)));
		// The persistence reports no column names that need renaming for this entity.
		Assert.assertTrue(InternalReferenceUtil.getBadColumnNames().isEmpty());
	}

}
