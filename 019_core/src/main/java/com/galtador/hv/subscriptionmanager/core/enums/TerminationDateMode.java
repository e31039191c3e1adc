package com.galtador.hv.subscriptionmanager.core.enums;

/**
 * Date Mode used to update termination time.
 *
 */
public enum TerminationDateMode
{
    /**
     * Mode to update termination time based upon the previous termination date <br>
     * The interest is when manager switches from an instance to another one. <br>
     * The goal is to keep a demand ready to be executed in case of switch. <br>
     * (same computation between instances to be the same after switch)
     */
    FROM_OLD_TERMINATION_DATE,

    /**
     * Mode to update termination date based on the current date <br>
     * The interest is keeping a regular dmd with the start date equal to the date of <br>
     * the subscribe calling instance
     */
    FROM_CURRENT_DATE
}
