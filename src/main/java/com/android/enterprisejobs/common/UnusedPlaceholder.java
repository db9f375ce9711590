package com.android.enterprisejobs.common;

/**
 * Holds no members and is not referenced by any other class.
 */
class UnusedPlaceholder {

}
