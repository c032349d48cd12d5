// Stand-in for Firebase's DatabaseError: empty, the stand-in never cancels.
package com.google.firebase.database;

/**
 * Holds no code or message, unlike Firebase's class.
 */
public class DatabaseError {
}
