// Stand-in for FitBank's Helper: the program's Hibernate session.
package com.fitbank.common;

import org.hibernate.Session;

public class Helper {
	private static Session session;

	public static void setSession(Session s) {
		session = s;
	}

	public static void beginTransaction() {
		session.beginTransaction();
	}

	public static void commitTransaction() {
		session.getTransaction().commit();
	}

	public static void rollbackTransaction() {
		session.getTransaction().rollback();
	}

	public static void closeSession() {
		session.close();
	}
}
