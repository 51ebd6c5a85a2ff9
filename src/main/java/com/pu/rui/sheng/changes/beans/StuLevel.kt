package com.pu.rui.sheng.changes.beans

/**
 * One row of the student-level list; the list shows no field of it yet.
 */
class StuLevel
