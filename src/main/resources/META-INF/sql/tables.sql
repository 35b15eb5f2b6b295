create table InternalJobRef_InternalReference (
	refId LONG not null primary key
);
