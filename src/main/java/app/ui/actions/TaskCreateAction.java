/*
 * Zero-argument callback that turns the task editor's captured states into one Task and submits
 * it. When wc.j_2.Y is false for both title and description, an AppSuspendLambda carrying that
 * Task and $onCreate is passed with the captured scope to ad.j0_2.z. If a Task is already held in
 * $task, its id, creation time, completion data and last-cost fields are carried over; otherwise
 * defaults are used. The delegated flag, the selected type and the undated flag decide which
 * fields are kept or cleared. If validation fails, nothing is submitted and Unit.a is still
 * returned.
 */
package app.ui.actions;

import app.data.RepositoryProvider;
import app.fixy.home.data.Task;
import app.fixy.home.data.TaskItem;
import app.fixy.home.data.TaskType;
import app.ui.jobs.AppSuspendLambda;
import ad.CoroutineScope;
import runtime.MutableState;
import runtime.State;
import java.util.ArrayList;
import java.util.List;
import nc.Function0;
import yb.Unit;

public final class TaskCreateAction implements Function0 {
    public final CoroutineScope $scope;
    public final MutableState<String> $taskTitle;
    public final MutableState<String> $description;
    public final MutableState<Task> $task;
    public final MutableState<String> $notes;
    public final State<Boolean> $delegated;
    public final MutableState<TaskType> $type;
    public final MutableState<String> $assigneeName;
    public final String $fallbackAssignee;
    public final MutableState<List<String>> $participants;
    public final MutableState<Boolean> $linkEnabled;
    public final MutableState<String> $link;
    public final MutableState<String> $price;
    public final MutableState<Boolean> $undated;
    public final MutableState $deadline;
    public final MutableState<Long> $scheduledAt;
    public final MutableState<Long> $reminderAt;
    public final MutableState<Long> $confirmIncomeAt;
    public final MutableState<Integer> $repeatInterval;
    public final MutableState<String> $comment;
    public final MutableState<Boolean> $itemsEnabled;
    public final MutableState<List<TaskItem>> $extraItems;
    public final MutableState<String> $incomeAmount;
    public final MutableState<String> $attachedSourceId;
    public final MutableState<String> $parentId;
    public final o6.x_2 $onCreate;

    public TaskCreateAction(CoroutineScope coroutineScope, MutableState<String> taskTitle, MutableState<String> description,
            MutableState<Task> task, MutableState<String> notes, State<Boolean> delegated, MutableState<TaskType> type,
            MutableState<String> assigneeName, String fallbackAssignee, MutableState<List<String>> participants,
            MutableState<Boolean> linkEnabled, MutableState<String> link, MutableState<String> price,
            MutableState<Boolean> undated, MutableState deadline, MutableState<Long> scheduledAt,
            MutableState<Long> reminderAt, MutableState<Long> confirmIncomeAt, MutableState<Integer> repeatInterval,
            MutableState<String> comment, MutableState<Boolean> itemsEnabled, MutableState<List<TaskItem>> extraItems,
            MutableState<String> incomeAmount, MutableState<String> attachedSourceId, MutableState<String> parentId,
            o6.x_2 onCreate) {
        this.$scope = coroutineScope;
        this.$taskTitle = taskTitle;
        this.$description = description;
        this.$task = task;
        this.$notes = notes;
        this.$delegated = delegated;
        this.$type = type;
        this.$assigneeName = assigneeName;
        this.$fallbackAssignee = fallbackAssignee;
        this.$participants = participants;
        this.$linkEnabled = linkEnabled;
        this.$link = link;
        this.$price = price;
        this.$undated = undated;
        this.$deadline = deadline;
        this.$scheduledAt = scheduledAt;
        this.$reminderAt = reminderAt;
        this.$confirmIncomeAt = confirmIncomeAt;
        this.$repeatInterval = repeatInterval;
        this.$comment = comment;
        this.$itemsEnabled = itemsEnabled;
        this.$extraItems = extraItems;
        this.$incomeAmount = incomeAmount;
        this.$attachedSourceId = attachedSourceId;
        this.$parentId = parentId;
        this.$onCreate = onCreate;
    }

    @Override
    public final Object invoke() {
        State<String> mutableState = this.$taskTitle;
        // Title and description are checked first. If wc.j_2.Y is true for either, no Task is
        // built and nothing is submitted.
        if (!wc.j_2.Y(mutableState.getValue())) {
            State<String> mutableState2 = this.$description;
            if (!wc.j_2.Y(mutableState2.getValue())) {
                State<Task> state2 = this.$task;
                Task task = state2.getValue();
                String str;
                // An empty id is used when no Task is held or the held Task has no id.
                if (task == null || (str = task.getId()) == null) {
                    str = "";
                }
                String string = wc.j_2.t0(mutableState.getValue()).toString();
                String value = mutableState2.getValue();
                String notesValue = this.$notes.getValue();
                String value2 = notesValue == null ? "" : notesValue;
                State<Boolean> state = this.$delegated;
                boolean delegated = state.getValue();
                State<TaskType> typeState = this.$type;
                // The $delegated state overrides the selected type: while it is true the Task is
                // DELEGATED whatever $type holds.
                TaskType taskType = delegated ? TaskType.DELEGATED : typeState.getValue();
                boolean delegatedNow = state.getValue();
                State<String> mutableState4 = this.$assigneeName;
                String string2;
                // In the delegated case, an assignee name rejected by wc.j_2.Y falls back to
                // $fallbackAssignee, and null is stored if that is rejected too. Otherwise the
                // name is kept only when the selected type is DELEGATED, and any other type stores
                // null.
                if (delegatedNow) {
                    string2 = wc.j_2.t0(mutableState4.getValue()).toString();
                    if (wc.j_2.Y(string2)) {
                        string2 = this.$fallbackAssignee;
                    }
                    if (wc.j_2.Y(string2)) {
                        string2 = null;
                    }
                } else if (typeState.getValue() != TaskType.DELEGATED) {
                    string2 = null;
                } else {
                    string2 = wc.j_2.t0(mutableState4.getValue()).toString();
                    if (wc.j_2.Y(string2)) {
                        string2 = null;
                    }
                }
                TaskType selectedType = typeState.getValue();
                TaskType delegatedType = TaskType.DELEGATED;
                // zb.s_2.a is the default for both the participant list and the extra items list.
                // items is reassigned only when $itemsEnabled is true.
                List items = zb.s_2.a;
                List list;
                // Participants are collected only for a DELEGATED type with an assignee name that
                // wc.j_2.Y does not reject. Any participant for which d8.i.a returns true against
                // that name is left out.
                if (selectedType == delegatedType && !wc.j_2.Y(mutableState4.getValue())) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (String participant : this.$participants.getValue()) {
                        if (!d8.i.a(participant, mutableState4.getValue())) {
                            arrayList.add(participant);
                        }
                    }
                    list = arrayList;
                } else {
                    list = items;
                }
                // The link is stored only while $linkEnabled is true, so a typed link is dropped
                // when the switch is off.
                String str2 = this.$linkEnabled.getValue() ? this.$link.getValue() : null;
                Integer str5 = wc.q_2.M(this.$price.getValue());
                MutableState<Boolean> undated = this.$undated;
                // When TaskEditorKt.readEnabled on $undated returns true, the deadline is 0.
                // Otherwise the deadline comes from TaskEditorKt.readMillis on $deadline.
                long j = TaskEditorKt.readEnabled(undated) ? 0L : TaskEditorKt.readMillis(this.$deadline);
                Long scheduledAt = this.$scheduledAt.getValue();
                Long reminderAt = this.$reminderAt.getValue();
                Long confirmIncomeAt = this.$confirmIncomeAt.getValue();
                boolean isUndated = undated.getValue();
                // An undated task stores no repeat interval: it becomes null whenever $undated is
                // true. Scheduled, reminder and income-confirmation times are kept as they are.
                Integer repeatInterval = undated.getValue() ? null : this.$repeatInterval.getValue();
                Task task2 = state2.getValue();
                Long lastDoneAt = task2 != null ? task2.getLastDoneAt() : null;
                Task task3 = state2.getValue();
                Double lastCost = task3 != null ? task3.getLastCost() : null;
                Task task4 = state2.getValue();
                String str3;
                // Currency comes from the held Task. It falls back to "RUB" when no Task is held
                // or the Task has no currency.
                if (task4 == null || (str3 = task4.getCurrency()) == null) {
                    str3 = "RUB";
                }
                Task task5 = state2.getValue();
                String lastCostComment = task5 != null ? task5.getLastCostComment() : null;
                String str4 = wc.j_2.t0(this.$comment.getValue()).toString();
                String comment = wc.j_2.Y(str4) ? null : str4;
                // With items enabled, only extra items whose title wc.j_2.Y does not reject are
                // kept. With items disabled, the default list is used even if $extraItems holds
                // entries.
                if (this.$itemsEnabled.getValue()) {
                    ArrayList<TaskItem> arrayList2 = new ArrayList<>();
                    items = arrayList2;
                    for (TaskItem item : this.$extraItems.getValue()) {
                        if (!wc.j_2.Y(item.getTitle())) {
                            arrayList2.add(item);
                        }
                    }
                }
                Double incomeAmount;
                // Income is kept only for a DELEGATED type and only when wc.p_2.B gives a value
                // above 0.0. For example, a result of 0.0, -5.0 or null all store null.
                if (typeState.getValue() != TaskType.DELEGATED
                        || (incomeAmount = wc.p_2.B(this.$incomeAmount.getValue())) == null
                        || !(incomeAmount.doubleValue() > 0.0)) {
                    incomeAmount = null;
                }
                Task task6 = state2.getValue();
                // With no held Task, the creation time comes from aa.g0_2.w(), completed is false
                // and there is no completion time. A held Task keeps its own values.
                long createdAt = task6 != null ? task6.getCreatedAt() : aa.g0_2.w();
                Task task7 = state2.getValue();
                boolean completed = task7 != null ? task7.isCompleted() : false;
                Task task8 = state2.getValue();
                Long completedAt = task8 != null ? task8.getCompletedAt() : null;
                String attachedSourceId = this.$attachedSourceId.getValue();
                String parentId = this.$parentId.getValue();
                // Positional constructor, so every argument must stay in Task's parameter order.
                // The fixed nulls and false are passed unchanged on every call.
                Task result = new Task(str, string, value, value2, taskType, string2, str2, str5, j, lastDoneAt,
                        lastCost, str3, lastCostComment, comment, createdAt, completed, completedAt, scheduledAt,
                        reminderAt, confirmIncomeAt, isUndated, repeatInterval, null, null, attachedSourceId, false,
                        list, items, incomeAmount, null, null, parentId);
                AppSuspendLambda job = new AppSuspendLambda(result, this.$onCreate, null, 9);
                // Every field is read before the job is built, so the Task it carries holds the
                // state values as they were when invoke ran.
                ad.j0_2.z(this.$scope, null, null, job, 3);
            }
        }
        return Unit.a;
    }
}
