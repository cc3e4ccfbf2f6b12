/*
 * Pair of integer counters, both 0 until set and Java-serializable; @JvmField keeps the explicit
 * getters and setters from clashing with generated ones.
 */
package com.lornetec.models

import java.io.Serializable

class TaskCount : Serializable {

    @JvmField var taskTotal = 0
    @JvmField var taskType = 0


    fun getTaskTotal(): Int {
        return taskTotal
    }

    fun setTaskTotal(taskTotal: Int) {
        this.taskTotal = taskTotal
    }

    fun getTaskType(): Int {
        return taskType
    }

    fun setTaskType(taskType: Int) {
        this.taskType = taskType
    }
}
