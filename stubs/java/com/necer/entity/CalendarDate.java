// Stand-in for the necer calendar's CalendarDate: a date and its lunar holder.
package com.necer.entity;

import org.joda.time.LocalDate;

public class CalendarDate {

    public LocalDate localDate;
    public Lunar lunar;
}
