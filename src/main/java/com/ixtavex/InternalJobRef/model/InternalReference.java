package com.ixtavex.InternalJobRef.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.PersistedModel;

/**
 * The extended model interface for the InternalReference service. Represents a row in the &quot;InternalJobRef_InternalReference&quot; database table, with each column mapped to a property of this class.
 *
 * @see com.ixtavex.InternalJobRef.model.impl.InternalReferenceImpl
 */
@ImplementationClassName("com.ixtavex.InternalJobRef.model.impl.InternalReferenceImpl")
@ProviderType
public interface InternalReference extends BaseModel<InternalReference>,
	PersistedModel {

	/**
	 * Returns the ref ID of this internal reference.
	 *
	 * @return the ref ID of this internal reference
	 */
	public long getRefId();

	/**
	 * Sets the ref ID of this internal reference.
	 *
	 * @param refId the ref ID of this internal reference
	 */
	public void setRefId(long refId);
}
