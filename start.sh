#!/usr/bin/env bash
# Starts the app with Robolectric as its Android host, against the stand-in backend (see README, "Start").
# Screens go to app/target/screens; commands are read from stdin.
set -e
cd "$(dirname "$0")"
# Builds without the tests; the class path names this checkout's own module jars (the reactor's), not ~/.m2's.
mvn -B -q package -DskipTests dependency:build-classpath -Dmdep.outputFile=target/start.classpath </dev/null
cd app
# The same flag as surefire's argLine in app/pom.xml.
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/start.classpath)" \
  rentato.ru.residentcabinetandroid.start.StartLauncher
