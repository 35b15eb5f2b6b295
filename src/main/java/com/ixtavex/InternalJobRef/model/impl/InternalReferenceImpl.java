package com.ixtavex.InternalJobRef.model.impl;

import aQute.bnd.annotation.ProviderType;

import com.ixtavex.InternalJobRef.model.InternalReference;
import com.ixtavex.InternalJobRef.service.InternalReferenceLocalServiceUtil;
import com.liferay.portal.kernel.model.impl.BaseModelImpl;

import java.io.Serializable;

/**
 * The model implementation for the InternalReference service. Represents a row in the &quot;InternalJobRef_InternalReference&quot; database table, with each column mapped to a property of this class.
 *
 * @see InternalReference
 */
@ProviderType
public class InternalReferenceImpl extends BaseModelImpl<InternalReference>
	implements InternalReference {

	public static final String ORDER_BY_JPQL = " ORDER BY internalReference.refId ASC";

	@Override
	public long getRefId() {
		return _refId;
	}

	@Override
	public void setRefId(long refId) {
		_refId = refId;
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _refId;
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		setRefId(((Long)primaryKeyObj).longValue());
	}

	@Override
	public Class<?> getModelClass() {
		return InternalReference.class;
	}

	@Override
	public String getModelClassName() {
		return InternalReference.class.getName();
	}

	@Override
	public boolean isEntityCacheEnabled() {
		return true;
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return false;
	}

	@Override
	public Object clone() {
		InternalReferenceImpl internalReferenceImpl = new InternalReferenceImpl();

		internalReferenceImpl.setRefId(getRefId());

		return internalReferenceImpl;
	}

	/**
	 * Orders internal references by ascending ref ID, the default order.
	 */
	@Override
	public int compareTo(InternalReference internalReference) {
		return Long.compare(getRefId(), internalReference.getRefId());
	}

	/**
	 * Adds this internal reference through the local service when it is new, or else updates it.
	 */
	@Override
	public void persist() {
		if (isNew()) {
			InternalReferenceLocalServiceUtil.addInternalReference(this);
		}
		else {
			InternalReferenceLocalServiceUtil.updateInternalReference(this);
		}
	}

	@Override
	public String toXmlString() {
		return "<model><model-name>" + getModelClassName() +
			"</model-name><column><column-name>refId</column-name><column-value><![CDATA[" +
			getRefId() + "]]></column-value></column></model>";
	}

	private long _refId;
}
