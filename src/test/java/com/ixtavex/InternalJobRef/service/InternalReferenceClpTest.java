/*
 * Checks that, once the plugin runs in a separate class loader, the local and remote utilities
 * hand out the Clp proxies. It also checks that adds, lookups, listing, counting, dynamic queries,
 * deletes and missing-key failures all work through them. setUpClass and tearDownClass each
 * redeploy before clearing the utilities' services, and the test body needs an empty table at its
 * start.
 */
package com.ixtavex.InternalJobRef.service;

import static com.ixtavex.InternalJobRef.service.InternalReferenceLocalServiceUtilTest.getRefIds;
import static com.ixtavex.InternalJobRef.service.InternalReferenceLocalServiceUtilTest.refIdAbove;

import com.ixtavex.InternalJobRef.exception.NoSuchInternalReferenceException;
import com.ixtavex.InternalJobRef.model.InternalReference;
import com.ixtavex.InternalJobRef.portal.PortalStandIn;
import com.ixtavex.InternalJobRef.service.persistence.InternalReferenceUtil;
import com.liferay.portal.kernel.dao.orm.QueryUtil;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A caller outside the class loader that the plugin is deployed in.
 */
public class InternalReferenceClpTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		// Deploying with the test's own loader first lets removeAll empty the table directly, so
		// the counts below start from zero.
		PortalStandIn.deploy(InternalReferenceClpTest.class.getClassLoader());

		InternalReferenceUtil.removeAll();

		// From here on the plugin is deployed in a new class loader; the test then asserts that
		// the utilities return the Clp classes.
		PortalStandIn.deploy(PortalStandIn.newPluginClassLoader());

		InternalReferenceLocalServiceUtil.clearService();
		InternalReferenceServiceUtil.clearService();
	}

	@AfterClass
	public static void tearDownClass() throws Exception {
		// Restores deployment under the test's own loader before the services are cleared.
		PortalStandIn.deploy(InternalReferenceClpTest.class.getClassLoader());

		InternalReferenceLocalServiceUtil.clearService();
		InternalReferenceServiceUtil.clearService();
	}

	@Test
	public void testCallsFromAnotherClassLoader() throws Exception {
		Assert.assertTrue(InternalReferenceLocalServiceUtil.getService() instanceof InternalReferenceLocalServiceClp);
		Assert.assertTrue(InternalReferenceServiceUtil.getService() instanceof InternalReferenceServiceClp);

		for (long refId : new long[] {5, 9, 12}) {
			InternalReference internalReference = InternalReferenceLocalServiceUtil.addInternalReference(
				InternalReferenceLocalServiceUtil.createInternalReference(refId));

			Assert.assertEquals(refId, internalReference.getRefId());
		}

		Assert.assertEquals(9, InternalReferenceLocalServiceUtil.getInternalReference(9).getRefId());
		// Listing all rows gives ascending refIds through the default ORDER BY, after the list has
		// been serialized back across the loaders.
		Assert.assertEquals(Arrays.asList(5L, 9L, 12L), getRefIds(
			InternalReferenceLocalServiceUtil.getInternalReferences(QueryUtil.ALL_POS, QueryUtil.ALL_POS)));
		Assert.assertEquals(3, InternalReferenceLocalServiceUtil.getInternalReferencesCount());
		// refIdAbove(5) keeps 9 and 12 of the three rows added, hence the count of 2 below.
		Assert.assertEquals(Arrays.asList(9L, 12L), getRefIds(InternalReferenceLocalServiceUtil.dynamicQuery(refIdAbove(5))));
		Assert.assertEquals(2, InternalReferenceLocalServiceUtil.dynamicQueryCount(refIdAbove(5)));

		// Deleting by model sends a serialized copy of the model fetched for 12 to the plugin.
		InternalReferenceLocalServiceUtil.deleteInternalReference(InternalReferenceLocalServiceUtil.getInternalReference(12));

		Assert.assertEquals(5, InternalReferenceLocalServiceUtil.deleteInternalReference(5).getRefId());
		Assert.assertNull(InternalReferenceLocalServiceUtil.fetchInternalReference(5));

		try {
			// 5 is already gone, so the plugin's remove fails in findByPrimaryKey; the exception
			// can be caught here as this loader's class because invokeMethod translates it.
			InternalReferenceLocalServiceUtil.deleteInternalReference(5);

			Assert.fail();
		}
		catch (NoSuchInternalReferenceException nsire) {
		}

		// Both identifiers are interface names computed in the plugin; as plain strings they
		// compare equal across the loaders.
		Assert.assertEquals(InternalReferenceLocalService.class.getName(), InternalReferenceLocalServiceUtil.getOSGiServiceIdentifier());
		Assert.assertEquals(InternalReferenceService.class.getName(), InternalReferenceServiceUtil.getOSGiServiceIdentifier());
	}

}
