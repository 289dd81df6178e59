package app.work;

import app.data.BaseDatabase;

/**
 * Declares nothing of its own; all behaviour comes from BaseDatabase.
 */
public class WorkDatabase extends BaseDatabase {
}
