/*
 * Carries no data, so subscribers react only to the event's type.
 */
package unnamed;

/**
 * Posted on the EventBus after a course was added to or removed from the local timetable, so the
 * timetable reloads its courses.
 */
public class CourseChangeEvent {

    public static CourseChangeEvent create() {
        return new CourseChangeEvent();
    }
}
