/*
 * Exercises InternalReferenceLocalServiceUtil and InternalReferenceServiceUtil against the plugin
 * that PortalStandIn.deploy sets up once for the class, with the table emptied before every test
 * so each one starts from no rows. Tests seed rows with the static add helper, read ids back in
 * result order with getRefIds, and filter with refIdAbove. These helpers and REF_ID_DESCENDING are
 * public static because InternalReferenceUtilTest imports them. Unless a comparator is passed, the
 * expected lists hold ids in ascending refId order.
 */
package com.ixtavex.InternalJobRef.service;

import com.ixtavex.InternalJobRef.exception.NoSuchInternalReferenceException;
import com.ixtavex.InternalJobRef.model.InternalReference;
import com.ixtavex.InternalJobRef.portal.PortalStandIn;
import com.ixtavex.InternalJobRef.service.persistence.InternalReferenceUtil;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.OrderByComparatorFactoryUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The local and remote services through their utilities, on the
 * plugin as the portal stand-in deploys it.
 */
public class InternalReferenceLocalServiceUtilTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		// The first deploy in the JVM also builds the portal setup and the database, so later test
		// classes in the same run share those rows.
		PortalStandIn.deploy(InternalReferenceLocalServiceUtilTest.class.getClassLoader());
	}

	@Before
	public void setUp() {
		// Rows outlive a test in the shared database, so without this an id such as 5 from an
		// earlier test would break both adds and counts.
		InternalReferenceUtil.removeAll();
	}

	@Test
	public void testCreateAndStore() {
		InternalReference internalReference = InternalReferenceLocalServiceUtil.createInternalReference(5);

		// createInternalReference only builds the model, so nothing is stored until
		// addInternalReference runs.
		Assert.assertNull(InternalReferenceLocalServiceUtil.fetchInternalReference(5));

		InternalReferenceLocalServiceUtil.addInternalReference(internalReference);
		// Called on a model that was never stored, update inserts it, so 9 joins the list.
		InternalReferenceLocalServiceUtil.updateInternalReference(
			InternalReferenceLocalServiceUtil.createInternalReference(9));

		internalReference = InternalReferenceLocalServiceUtil.createInternalReference(12);

		internalReference.persist();
		// The second persist on the same model must not add a second row, as the three-id
		// assertion below shows.
		internalReference.persist();

		Assert.assertEquals(Arrays.asList(5L, 9L, 12L), getRefIds(InternalReferenceUtil.findAll()));
	}

	@Test
	public void testReadOne() throws Exception {
		add(5);

		// All three reads must agree, and getPersistedModel takes a Serializable key, hence 5L.
		Assert.assertEquals(5, InternalReferenceLocalServiceUtil.getInternalReference(5).getRefId());
		Assert.assertEquals(5, InternalReferenceLocalServiceUtil.fetchInternalReference(5).getRefId());
		Assert.assertEquals(5, ((InternalReference)InternalReferenceLocalServiceUtil.getPersistedModel(5L)).getRefId());
		Assert.assertNull(InternalReferenceLocalServiceUtil.fetchInternalReference(6));

		// For a missing key, get throws NoSuchInternalReferenceException while fetch gives null,
		// and the empty catch is the passing path.
		try {
			InternalReferenceLocalServiceUtil.getInternalReference(6);

			Assert.fail();
		}
		catch (NoSuchInternalReferenceException nsire) {
		}
	}

	@Test
	public void testListAndCount() {
		// The ids go in out of order, so the ascending result shows sorting by refId, not
		// insertion order.
		add(12, 5, 9);

		Assert.assertEquals(Arrays.asList(5L, 9L, 12L), getRefIds(
			InternalReferenceLocalServiceUtil.getInternalReferences(QueryUtil.ALL_POS, QueryUtil.ALL_POS)));
		// Start 1 and end 3 are positions with the end excluded: of 5, 9, 12 that leaves positions
		// 1 and 2, which are 9 and 12.
		Assert.assertEquals(Arrays.asList(9L, 12L), getRefIds(
			InternalReferenceLocalServiceUtil.getInternalReferences(1, 3)));
		Assert.assertEquals(3, InternalReferenceLocalServiceUtil.getInternalReferencesCount());
	}

	@Test
	public void testDelete() throws Exception {
		add(5, 9, 12);

		// Deleting by key returns the removed model, and a second delete of the same key throws.
		Assert.assertEquals(5, InternalReferenceLocalServiceUtil.deleteInternalReference(5).getRefId());

		try {
			InternalReferenceLocalServiceUtil.deleteInternalReference(5);

			Assert.fail();
		}
		catch (NoSuchInternalReferenceException nsire) {
		}

		// These calls cover the overloads that take a model, each fetched first so it names a
		// stored row.
		InternalReferenceLocalServiceUtil.deleteInternalReference(InternalReferenceLocalServiceUtil.getInternalReference(9));
		InternalReferenceLocalServiceUtil.deletePersistedModel(InternalReferenceLocalServiceUtil.getInternalReference(12));

		Assert.assertEquals(0, InternalReferenceLocalServiceUtil.getInternalReferencesCount());
		Assert.assertNull(InternalReferenceLocalServiceUtil.fetchInternalReference(9));
	}

	@Test
	public void testDynamicQuery() {
		add(5, 9, 12, 20);

		// The restriction is strictly greater, so 5 is left out and 9, 12 and 20 remain.
		Assert.assertEquals(Arrays.asList(9L, 12L, 20L), getRefIds(
			InternalReferenceLocalServiceUtil.dynamicQuery(refIdAbove(5))));
		// Of 9, 12 and 20, the range 1 to 2 keeps only position 1, which is 12.
		Assert.assertEquals(Arrays.asList(12L), getRefIds(
			InternalReferenceLocalServiceUtil.dynamicQuery(refIdAbove(5), 1, 2)));
		// In descending order the rows are 20, 12, 9, and the range 0 to 2 keeps the first two.
		Assert.assertEquals(Arrays.asList(20L, 12L), getRefIds(
			InternalReferenceLocalServiceUtil.dynamicQuery(refIdAbove(5), 0, 2,
				REF_ID_DESCENDING)));
		Assert.assertEquals(3, InternalReferenceLocalServiceUtil.dynamicQueryCount(refIdAbove(5)));
		// A countDistinct projection on refId still gives 3, since every id is different.
		Assert.assertEquals(3, InternalReferenceLocalServiceUtil.dynamicQueryCount(refIdAbove(5),
			ProjectionFactoryUtil.countDistinct("refId")));
	}

	@Test
	public void testActionableDynamicQueries() throws Exception {
		add(5, 9, 12);

		// The plain query and the indexable one must visit the same rows in the same order.
		for (ActionableDynamicQuery actionableDynamicQuery : Arrays.asList(
				InternalReferenceLocalServiceUtil.getActionableDynamicQuery(),
				InternalReferenceLocalServiceUtil.getIndexableActionableDynamicQuery())) {

			// The list is made anew for each query so the two runs are checked on their own.
			List<Long> refIds = new ArrayList<>();

			actionableDynamicQuery.setPerformActionMethod(
				(InternalReference internalReference) -> refIds.add(internalReference.getRefId()));

			actionableDynamicQuery.performActions();

			Assert.assertEquals(Arrays.asList(5L, 9L, 12L), refIds);
			// performCount counts the rows the query matches: here 3.
			Assert.assertEquals(3, actionableDynamicQuery.performCount());
		}
	}

	@Test
	public void testInvokeMethodAndIdentity() throws Throwable {
		add(5);

		// invokeMethod picks the method by its name and parameter type names, and "long" matches
		// the primitive long parameter.
		Assert.assertEquals(5, ((InternalReference)InternalReferenceLocalServiceUtil.invokeMethod(
			"getInternalReference", new String[] {"long"}, new Object[] {5L})).getRefId());
		Assert.assertEquals(InternalReferenceLocalService.class.getName(),
			InternalReferenceLocalServiceUtil.getOSGiServiceIdentifier());

		// The wrapper passes calls to the remote service, so its identifier and invokeMethod
		// result must match those of InternalReferenceServiceUtil.
		InternalReferenceService internalReferenceService = new InternalReferenceServiceWrapper(
			InternalReferenceServiceUtil.getService());

		Assert.assertEquals(InternalReferenceService.class.getName(),
			internalReferenceService.getOSGiServiceIdentifier());
		Assert.assertEquals(InternalReferenceService.class.getName(),
			internalReferenceService.invokeMethod("getOSGiServiceIdentifier", new String[0], new Object[0]));
		Assert.assertEquals(InternalReferenceService.class.getName(),
			InternalReferenceServiceUtil.invokeMethod("getOSGiServiceIdentifier", new String[0], new Object[0]));

		try {
			// A missing row reaches the caller as NoSuchInternalReferenceException itself, not
			// wrapped in another exception.
			InternalReferenceLocalServiceUtil.invokeMethod("getInternalReference", new String[] {"long"}, new Object[] {6L});

			Assert.fail();
		}
		catch (NoSuchInternalReferenceException nsire) {
		}

		try {
			// No getInternalReference takes an int, so the lookup fails with
			// NoSuchMethodException.
			InternalReferenceLocalServiceUtil.invokeMethod("getInternalReference", new String[] {"int"}, new Object[] {5});

			Assert.fail();
		}
		catch (NoSuchMethodException nsme) {
		}
	}

	@Test
	public void testClearService() throws Exception {
		InternalReferenceLocalService localService = InternalReferenceLocalServiceUtil.getService();
		InternalReferenceService service = InternalReferenceServiceUtil.getService();

		// Deploying again must not change the service the utility already holds.
		PortalStandIn.deploy(InternalReferenceLocalServiceUtilTest.class.getClassLoader());

		Assert.assertSame(localService, InternalReferenceLocalServiceUtil.getService());

		// clearService drops the held services, so the next getService looks up the beans of the
		// latest deployment, which are new objects.
		InternalReferenceLocalServiceUtil.clearService();
		InternalReferenceServiceUtil.clearService();

		Assert.assertNotSame(localService, InternalReferenceLocalServiceUtil.getService());
		Assert.assertNotSame(service, InternalReferenceServiceUtil.getService());
	}

	/**
	 * The arguments are the table name, then the column with false for descending, so 5, 9, 12
	 * come back as 12, 9, 5.
	 */
	public static final OrderByComparator<InternalReference> REF_ID_DESCENDING =
		OrderByComparatorFactoryUtil.create("InternalJobRef_InternalReference", "refId", false);

	/**
	 * Each id is created and then added through the local service, and no ids add nothing.
	 */
	public static void add(long... refIds) {
		for (long refId : refIds) {
			InternalReferenceLocalServiceUtil.addInternalReference(
				InternalReferenceLocalServiceUtil.createInternalReference(refId));
		}
	}

	/**
	 * Keeps the list order, so assertions on the result check order as well as contents.
	 */
	public static List<Long> getRefIds(List<InternalReference> internalReferences) {
		return internalReferences.stream().map(InternalReference::getRefId).collect(Collectors.toList());
	}

	public static DynamicQuery refIdAbove(long refId) {
		// Each call builds a new query, so a range or order set during one use does not carry into
		// the next.
		DynamicQuery dynamicQuery = InternalReferenceLocalServiceUtil.dynamicQuery();

		return dynamicQuery.add(RestrictionsFactoryUtil.gt("refId", refId));
	}

}
