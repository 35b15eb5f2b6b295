/*
 * Reads refIds from the command line and, after PortalStandIn.deploy, adds a reference for each
 * through InternalReferenceLocalServiceUtil. It then lists and counts the rows, looks up a key and
 * a missing key, runs a dynamic query and deletes a row, printing each result. The deploy call has
 * to come before the first utility call. refIds[0] serves as the key for the single lookup, as the
 * query bound and as the row deleted.
 */
package com.ixtavex.InternalJobRef.example;

import com.ixtavex.InternalJobRef.exception.NoSuchInternalReferenceException;
import com.ixtavex.InternalJobRef.model.InternalReference;
import com.ixtavex.InternalJobRef.portal.PortalStandIn;
import com.ixtavex.InternalJobRef.service.InternalReferenceLocalServiceUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Deploys the plugin on the portal stand-in, then calls the local service
 * utility with the refIds given on the command line and prints each result.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println("Usage: Example refId...");

			System.exit(2);
		}

		// Each argument must parse as a long; a non-numeric one throws NumberFormatException
		// before anything is deployed.
		long[] refIds = Arrays.stream(args).mapToLong(Long::parseLong).toArray();

		PortalStandIn.deploy(Example.class.getClassLoader());

		for (long refId : refIds) {
			InternalReference internalReference =
				InternalReferenceLocalServiceUtil.createInternalReference(refId);

			internalReference = InternalReferenceLocalServiceUtil.addInternalReference(
				internalReference);

			System.out.println("added " + internalReference.getRefId());
		}

		System.out.println("listed " + _toRefIds(
			InternalReferenceLocalServiceUtil.getInternalReferences(
				QueryUtil.ALL_POS, QueryUtil.ALL_POS)));
		System.out.println("count " +
			InternalReferenceLocalServiceUtil.getInternalReferencesCount());
		System.out.println("got " +
			InternalReferenceLocalServiceUtil.getInternalReference(refIds[0]).getRefId());

		// One above the largest refId given is never among the refIds just added, so this lookup
		// takes the missing-key path; for refIds 3 and 7 it is 8.
		long missingRefId = Arrays.stream(refIds).max().getAsLong() + 1;

		try {
			InternalReferenceLocalServiceUtil.getInternalReference(missingRefId);
		}
		catch (NoSuchInternalReferenceException nsire) {
			System.out.println("got " + missingRefId + ": " + nsire);
		}

		DynamicQuery dynamicQuery = InternalReferenceLocalServiceUtil.dynamicQuery();

		// Keeps rows whose refId is greater than the first argument; with arguments 3 7 1, only 7
		// of these qualifies.
		dynamicQuery.add(RestrictionsFactoryUtil.gt("refId", refIds[0]));

		System.out.println("dynamic query refId > " + refIds[0] + ": " +
			_toRefIds(InternalReferenceLocalServiceUtil.dynamicQuery(dynamicQuery)));

		InternalReferenceLocalServiceUtil.deleteInternalReference(refIds[0]);

		System.out.println("deleted " + refIds[0] + ", count " +
			InternalReferenceLocalServiceUtil.getInternalReferencesCount());
	}

	private static List<Long> _toRefIds(List<InternalReference> internalReferences) {
		return internalReferences.stream().map(
			InternalReference::getRefId).collect(Collectors.toList());
	}

}
