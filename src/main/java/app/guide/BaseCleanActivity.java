/*
 * Empty abstract subclass of BaseAdActivity that adds no members of its own.
 */
package app.guide;

import com.zalravex.solution.phone.clean.activity.BaseAdActivity;

public abstract class BaseCleanActivity extends BaseAdActivity {
}
