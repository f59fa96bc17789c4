/*
 * Response model for creating a visit. It holds the visit hash, the visitor's hash and the country
 * id, with nested types that mirror the JSON nesting. Every getter may return null when its field
 * is missing.
 */
package com.udemy.android.dao.model;

public class Visit {
	String hash;
	Visitor visitor;
	Country country;

	public String getHash() {
		return hash;
	}

	public Visitor getVisitor() {
		return visitor;
	}

	public Country getCountry() {
		return country;
	}

	public static class Visitor {
		String hash;

		public String getHash() {
			return hash;
		}
	}

	public static class Country {
		String id;

		public String getId() {
			return id;
		}
	}
}
