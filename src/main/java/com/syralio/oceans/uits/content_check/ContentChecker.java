package com.syralio.oceans.uits.content_check;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks one ContentBody against its conditions in the order they were added. The first that
 * fails decides: its message is shown as a toast (through the context of a condition made with
 * one, such as NotEmptyCondition) and the result is false.
 */
public class ContentChecker {

    private final ContentBody body;
    private final List<Condition> conditions = new ArrayList<>();
    private Context context;

    private ContentChecker(ContentBody body) {
        this.body = body;
    }

    public static ContentChecker getChecker(ContentBody body) {
        return new ContentChecker(body);
    }

    public static CheckMachine getCheckMachine() {
        return new CheckMachine();
    }

    public ContentChecker addCondition(Condition condition) {
        conditions.add(condition);
        if (context == null && condition.getContext() != null) {
            context = condition.getContext();
        }
        return this;
    }

    public boolean getCheckResult() {
        for (Condition condition : conditions) {
            if (!condition.check(body)) {
                if (context != null) {
                    Toast.makeText(context, condition.getMessage(body), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Checks several ContentCheckers in the order they were put; it stops at the first that fails,
     * so only one message is shown.
     */
    public static class CheckMachine {

        private final List<ContentChecker> checkers = new ArrayList<>();

        public CheckMachine putChecker(ContentChecker checker) {
            checkers.add(checker);
            return this;
        }

        public boolean checkAll() {
            for (ContentChecker checker : checkers) {
                if (!checker.getCheckResult()) {
                    return false;
                }
            }
            return true;
        }
    }
}
