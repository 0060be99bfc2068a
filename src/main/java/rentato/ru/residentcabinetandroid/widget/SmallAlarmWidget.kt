/*
 * Widget provider that adds nothing and inherits all its behavior from AlarmWidgetProvider.
 */
package rentato.ru.residentcabinetandroid.widget

import app.widget.AlarmWidgetProvider

class SmallAlarmWidget : AlarmWidgetProvider()
